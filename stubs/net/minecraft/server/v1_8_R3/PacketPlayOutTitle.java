// Stand-in for the v1_8_R3 server internals: a title, a subtitle, or their times in ticks.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {
    private EnumTitleAction a;
    private IChatBaseComponent b;
    private int c, d, e;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
        a = action;
        b = text;
    }

    public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
        a = EnumTitleAction.TIMES;
        c = fadeIn;
        d = stay;
        e = fadeOut;
    }

    @Override
    public String toString() {
        return a == EnumTitleAction.TIMES ? "title times: " + c + " " + d + " " + e : a.name().toLowerCase() + ": " + b;
    }

    public enum EnumTitleAction {
        TITLE, SUBTITLE, TIMES
    }
}
