// Stand-in for the v1_8_R3 server internals: prints what the player's client would show, one line each.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
    private final String name;

    public PlayerConnection(String name) {
        this.name = name;
    }

    public void sendPacket(Packet packet) {
        show(packet.toString());
    }

    public void show(String line) {
        System.out.println("[" + name + "] " + line);
    }
}
