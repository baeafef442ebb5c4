// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    /** sidedSuccess: SUCCESS on the client, CONSUME on the server */
    public static InteractionResult m_19078_(boolean isClientSide) {
        return isClientSide ? SUCCESS : CONSUME;
    }
}
