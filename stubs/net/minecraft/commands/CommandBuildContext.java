// Stand-in for Minecraft's CommandBuildContext: handed to command registration, unused here.
package net.minecraft.commands;

public class CommandBuildContext {}
