/*
 * Keeps one shared, mutable Config whose player-only flag is read once from a JVM system property
 * when the class initializes.
 */
package fennevel.quartzelv;

/** Holds the mod's one setting; the mixins do the rest. */
public class QuartzElevatorMod {
    public static final Config CONFIG = new Config();

    public static class Config {
        /** Only players ride; set with -Dquartzelv.isPlayerOnly=true. */
        public boolean isPlayerOnly = Boolean.getBoolean("quartzelv.isPlayerOnly");
    }
}
