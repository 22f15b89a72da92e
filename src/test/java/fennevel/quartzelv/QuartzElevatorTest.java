/*
 * Each test puts an entity over the quartz column at x = z = 0, makes it jump or sneak, and checks
 * that its y matches the quartz the column scan should pick.
 */
package fennevel.quartzelv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Stand-in worlds with quartz at 64, 70 and 80, woven by Knot. */
class QuartzElevatorTest {
    /**
     * JUnit builds a new instance for each test, so blocks that one test adds never reach the
     * others.
     */
    private final class_3218 world = quartz(new class_3218());

    private static <T extends class_1937> T quartz(T world) {
        for (int y : new int[] {64, 70, 80})
            world.method_8501(new class_2338(0, y, 0), class_2246.field_10153.method_9564());
        return world;
    }

    private static double jump(class_1309 entity, int fromY) {
        entity.method_5814(0, fromY, 0);
        entity.method_6043();
        return entity.method_23318();
    }

    @Test
    void playerJumpsUpAndSneaksDown() {
        class_3222 player = new class_3222(world);
        // Standing at 71 puts the player on quartz 70, and the next quartz up is 80, so it lands
        // at 81.
        assertEquals(81, jump(player, 71));
        player.method_5660(false);
        player.method_5660(true);
        assertEquals(71, player.method_23318());
        player.method_5660(true);
        assertEquals(65, player.method_23318());
    }

    @Test
    void skipsTargetsWithoutRoomEntitiesOffQuartzAndPlainWorlds() {
        // The block at 72 leaves quartz 70 only one free block, so the jump from 65 passes it and
        // lands on 80.
        world.method_8501(new class_2338(0, 72, 0), new class_2248().method_9564());
        assertEquals(81, jump(new class_3222(world), 65));
        assertEquals(66, jump(new class_1309(world), 66));
        assertEquals(65, jump(new class_1309(quartz(new class_1937())), 65));
    }

    @Test
    void slimeAndMagmaCubeRiseOneElevatorPerJump() {
        assertEquals(71, jump(new class_1621(world), 65));
        assertEquals(71, jump(new class_1589(world), 65));
    }

    @Test
    void isPlayerOnlyKeepsMobsAndSlimesOff() {
        // CONFIG is static, so the finally block restores the flag and keeps the other tests
        // unaffected.
        boolean wasPlayerOnly = QuartzElevatorMod.CONFIG.isPlayerOnly;
        QuartzElevatorMod.CONFIG.isPlayerOnly = true;
        try {
            assertEquals(65, jump(new class_1309(world), 65));
            assertEquals(65, jump(new class_1621(world), 65));
            assertEquals(71, jump(new class_3222(world), 65));
        } finally {
            QuartzElevatorMod.CONFIG.isPlayerOnly = wasPlayerOnly;
        }
    }
}
