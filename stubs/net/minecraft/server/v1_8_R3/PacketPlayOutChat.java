// Stand-in for the v1_8_R3 server internals: a chat line, or at position 2 the action bar.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
    private IChatBaseComponent a;
    private byte b;

    public PacketPlayOutChat(IChatBaseComponent component) {
        this(component, (byte) 1);
    }

    public PacketPlayOutChat(IChatBaseComponent component, byte position) {
        a = component;
        b = position;
    }

    @Override
    public String toString() {
        return (b == 2 ? "action bar: " : "chat: ") + a;
    }
}
