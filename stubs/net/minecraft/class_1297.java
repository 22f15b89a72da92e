// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private double x, y, z;
    private float yaw, pitch;

    public class_1297(class_1299<? extends class_1297> type, class_1937 world) {
        this.world = world;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1297 method_5731(class_5454 target) {
        class_243 position = target.comp_2821();
        method_5814(position.field_1352(), position.field_1351(), position.field_1350());
        return this;
    }

    /**
     * The box is always 1.8 tall whatever the entity, unlike Minecraft, where each entity's box
     * follows its own dimensions.
     */
    public class_238 method_5829() {
        return new class_238(y, y + 1.8);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public class_1937 method_37908() { return world; }

    public void method_5660(boolean sneaking) {}
}
