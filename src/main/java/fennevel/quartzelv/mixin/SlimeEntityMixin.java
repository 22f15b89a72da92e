/*
 * Applies the upward teleport to class_1621's method_6043, mirroring the other jump hooks. On the
 * server, when player-only mode is off, it hands Teleport.teleportUp the entity's world, block
 * position, box and a callback that moves it vertically at the same x and z.
 */
package fennevel.quartzelv.mixin;

import fennevel.quartzelv.QuartzElevatorMod;
import fennevel.quartzelv.util.Teleport;
import fennevel.quartzelv.util.VerticalTeleporter;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1621;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1621.class)
public abstract class SlimeEntityMixin extends class_1297 {
    /**
     * Only satisfies class_1297's constructor so the mixin compiles.
     */
    public SlimeEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Does not cancel the original method. When isPlayerOnly is on, this hook always returns
     * early, without checking the class.
     */
    @Inject(at = @At("HEAD"), method = "method_6043", cancellable = true)
    private void jump(CallbackInfo info) {
        // if Entity doesn't generate on the server side, ignore it
        if (!(method_37908() instanceof class_3218))
            return;
        // if isPlayerOnly is true, ignore other than players
        if (QuartzElevatorMod.CONFIG.isPlayerOnly) return;

        // Teleport supplies y; x, z and the two float getters are read at call time, and the cast
        // relies on the server check.
        VerticalTeleporter verticalTeleporter = y -> {
            method_5731(
                    new class_5454(
                            (class_3218) method_37908(),
                            new class_243(method_23317(), y, method_23321()),
                            class_243.field_1353, method_36454(), method_36455(), class_5454.field_52245
                    )
            );
            return null;
        };

        // teleportUp decides from the position and box whether to invoke the callback.
        Teleport.teleportUp(method_37908(), method_24515(), method_5829(), verticalTeleporter);
    }
}
