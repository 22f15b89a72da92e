/*
 * Hooks the start of class_1297's method_5660 so that, on the server only, a true sneaking
 * argument lets Teleport.teleportDown search below the entity's block position and bounding box.
 * Teleport gets a callback that moves the entity to a chosen height while keeping its horizontal
 * position. The @Shadow declarations give this abstract mixin access to the target class's own
 * methods.
 */
package fennevel.quartzelv.mixin;

import fennevel.quartzelv.QuartzElevatorMod;
import fennevel.quartzelv.util.Teleport;
import fennevel.quartzelv.util.VerticalTeleporter;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    @Shadow
    public abstract class_1297 method_5731(class_5454 teleportTarget);

    @Shadow
    public abstract class_238 method_5829();

    @Shadow
    public abstract class_2338 method_24515();

    @Shadow
    public abstract double method_23317();

    @Shadow
    public abstract double method_23321();

    @Shadow
    public abstract float method_36454();

    @Shadow
    public abstract float method_36455();

    @Shadow
    public abstract class_1937 method_37908();

    /**
     * Runs before the original method_5660 body and never cancels it, so the original still runs
     * after any teleport.
     */
    @Inject(at = @At("HEAD"), method = "method_5660", cancellable = true)
    private void setSneaking(boolean sneaking, CallbackInfo info) {
        // if Entity doesn't generate on the server side, ignore it
        if (!(method_37908() instanceof class_3218))
            return;
        // if isPlayerOnly is true, ignore other than players
        if (QuartzElevatorMod.CONFIG.isPlayerOnly && !this.getClass().equals(class_3222.class)) return;
        // Only a true argument can teleport; a false one leaves the call untouched.
        if (sneaking) {
            // x and z are read from method_23317 and method_23321 when Teleport invokes the
            // callback, so only the height changes. The class_3218 cast holds because of the
            // instanceof check above.
            VerticalTeleporter verticalTeleporter = y -> {
                method_5731(
                        new class_5454(
                                (class_3218) method_37908(),
                                new class_243(method_23317(), y, method_23321()),
                                class_243.field_1353, method_36454(), method_36455(), class_5454.field_52245
                        )
                );
                // The callback's result is null; its effect is the method_5731 call.
                return null;
            };
            // Teleport receives the world, block position and box, and decides whether and where
            // to call the callback.
            Teleport.teleportDown(method_37908(), method_24515(), method_5829(), verticalTeleporter);
        }
    }
}
