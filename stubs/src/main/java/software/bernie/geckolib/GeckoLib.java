// Stand-in for GeckoLib 4 software.bernie.geckolib.GeckoLib (see README).
package software.bernie.geckolib;

public class GeckoLib {
    public static void initialize() {
    }
}
