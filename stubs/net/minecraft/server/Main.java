// Stand-in for Minecraft's server: the project's example. Args: heights of quartz blocks.
package net.minecraft.server;

import net.minecraft.*;

public class Main {
    /**
     * Each argument is read as a quartz height, unlike Minecraft's server, whose arguments are
     * launch options.
     */
    public static void main(String[] heights) {
        class_3218 world = new class_3218();
        for (String height : heights)
            world.method_8501(new class_2338(0, Integer.parseInt(height), 0), class_2246.field_10153.method_9564());
        class_3222 player = new class_3222(world);
        player.method_5814(0.5, Integer.parseInt(heights[0]) + 1, 0.5);
        for (String height : heights) {
            player.method_6043();
            System.out.println("jump  " + player.method_23318());
        }
        for (String height : heights) {
            player.method_5660(true);
            System.out.println("sneak " + player.method_23318());
        }
    }
}
