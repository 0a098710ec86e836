// Stand-in for Minecraft 1.20.1 net.minecraft.world.food.FoodProperties (see README).
package net.minecraft.world.food;

/**
 * Keeps four values only; the game's class also holds a meat flag and effects.
 */
public record FoodProperties(int m_38744_, float m_38745_, boolean m_38747_, boolean m_38748_) {
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;
        private boolean fastFood;

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }

        public Builder m_38766_() {
            this.fastFood = true;
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition, saturationModifier, canAlwaysEat, fastFood);
        }
    }
}
