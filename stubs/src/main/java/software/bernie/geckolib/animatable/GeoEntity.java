// Stand-in for GeckoLib 4 software.bernie.geckolib.animatable.GeoEntity (see README).
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
}
