// Stand-in for Minecraft's Camera: passed to the fog setup, unused here.
package net.minecraft.client;

public class Camera {}
