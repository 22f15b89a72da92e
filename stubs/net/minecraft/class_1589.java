// Stand-in for Minecraft's MagmaCubeEntity: its jump does not call super.
package net.minecraft;

public class class_1589 extends class_1621 {
    public class_1589(class_1937 world) {
        super(world);
    }

    /**
     * Empty here, unlike Minecraft's, which sets an upward velocity scaled by size.
     */
    @Override
    public void method_6043() {}
}
