// Stand-in for Forge 47 net.minecraftforge.event.server.ServerStartingEvent (see README).
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
}
