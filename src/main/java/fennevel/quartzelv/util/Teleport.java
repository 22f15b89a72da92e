/*
 * Both entry points share one column scan that differs only in its start block and step sign, and
 * the VerticalTeleporter does the move itself, getting only the landing y.
 */
package fennevel.quartzelv.util;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;

/** Sends an entity standing on quartz to the nearest quartz within RANGE above or below that it fits on. */
public class Teleport {
    public static final int RANGE = 64;

    public static void teleportUp(class_1937 world, class_2338 pos, class_238 box, VerticalTeleporter teleporter) {
        // Starting at the feet block keeps the quartz underfoot out of the scan.
        teleport(world, pos, box, teleporter, pos, 1);
    }

    public static void teleportDown(class_1937 world, class_2338 pos, class_238 box, VerticalTeleporter teleporter) {
        // Starts two below pos, which skips the quartz underfoot.
        teleport(world, pos, box, teleporter, pos.method_10087(2), -1);
    }

    private static void teleport(class_1937 world, class_2338 pos, class_238 box, VerticalTeleporter teleporter,
            class_2338 start, int step) {
        if (!isQuartz(world, pos.method_10087(1)))
            return;
        // A 1.8-tall box needs ceil(1.8) = 2 free blocks above the target.
        int height = (int) Math.ceil(box.field_1325 - box.field_1322);
        for (int i = 0; i < RANGE; i++) {
            class_2338 target = start.method_10086(i * step);
            if (isQuartz(world, target) && hasRoom(world, target, height)) {
                // Plus one is the quartz's top face; the first match wins, so the nearest fit
                // within RANGE is taken.
                teleporter.teleport(target.method_10264() + 1);
                return;
            }
        }
    }

    private static boolean isQuartz(class_1937 world, class_2338 pos) {
        return world.method_8320(pos).method_27852(class_2246.field_10153);
    }

    private static boolean hasRoom(class_1937 world, class_2338 pos, int height) {
        for (int i = 1; i <= height; i++)
            if (!world.method_8320(pos.method_10086(i)).method_26215())
                return false;
        return true;
    }
}
