// Stand-in for Forge 47 net.minecraftforge.eventbus.api.Event (see README).
package net.minecraftforge.eventbus.api;

public class Event {
}
