// Stand-in for Minecraft's DeltaTracker: passed to the fog setup, unused here.
package net.minecraft.client;

public class DeltaTracker {}
