// Stand-in for Minecraft's SlimeEntity: its jump does not call super.
package net.minecraft;

public class class_1621 extends class_1309 {
    public class_1621(class_1937 world) {
        super(world);
    }

    /**
     * Empty here, unlike Minecraft's, which sets the slime's upward velocity.
     */
    @Override
    public void method_6043() {}
}
