// Stand-in for the v1_8_R3 server internals: a chat component, parsed leniently from its JSON with Gson.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public interface IChatBaseComponent {
    class ChatSerializer {
        /** Reads keys with or without quotes; the component prints as its JSON. */
        public static IChatBaseComponent a(String json) {
            JsonElement element = JsonParser.parseString(json);
            return new IChatBaseComponent() {
                @Override
                public String toString() {
                    return element.toString();
                }
            };
        }
    }
}
