package main;

public final class GameState
{
	/**
	 * Set while drawItem shows the lower half of the strips.
	 */
	static boolean lowerHalf = false;
}
