package com.nearme.game.sdk.callback;

/**
 * Stand-in for OPPO's game-centre exit callback: called when the player confirms leaving.
 */
public interface GameExitCallback {
    void exitGame();
}
