/*
 * Teleport calls this with the landing y and ignores the Void result.
 */
package fennevel.quartzelv.util;

/** Moves one entity to the height y, keeping the rest of its position. */
@FunctionalInterface
public interface VerticalTeleporter {
    Void teleport(double y);
}
