// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    /**
     * Accepts any height, unlike Minecraft, which refuses positions outside the build limits.
     */
    public void method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }
}
