// Stand-in for the v1_8_R3 server internals: a packet prints as what the client would show.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
