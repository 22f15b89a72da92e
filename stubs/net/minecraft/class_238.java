// Stand-in for Minecraft's Box.
package net.minecraft;

public class class_238 {
    /**
     * Only vertical bounds exist here, while Minecraft's box also has x and z bounds.
     */
    public final double field_1322, field_1325;

    public class_238(double bottom, double top) {
        field_1322 = bottom;
        field_1325 = top;
    }
}
