// Stand-in for Minecraft's LivingEntity, also a plain mob here.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(class_1937 world) {
        super(null, world);
    }

    /**
     * Does nothing here, unlike Minecraft, where it sets an upward velocity.
     */
    public void method_6043() {}
}
