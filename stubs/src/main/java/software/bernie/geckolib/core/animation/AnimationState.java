// Stand-in for GeckoLib 4 software.bernie.geckolib.core.animation.AnimationState (see README).
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public record AnimationState<T extends GeoAnimatable>(T getAnimatable, AnimationController<T> getController) {
}
