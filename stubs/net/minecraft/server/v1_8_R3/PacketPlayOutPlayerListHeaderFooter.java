// Stand-in for the v1_8_R3 server internals: the tab list header, and the footer in field b, which has no setter.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
    private IChatBaseComponent a;
    private IChatBaseComponent b;

    public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
        a = header;
    }

    @Override
    public String toString() {
        return "tab header: " + a + " footer: " + b;
    }
}
