/*
 * Abstract base type with no members, for noise generator classes.
 */
package com.brivinex.echoes.worldgen.alpha.noise;

public abstract class NoiseGenerator
{
}
