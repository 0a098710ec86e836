/*
 * Declares an item type that adds nothing to the base item behaviour.
 */
package modding.abyssofterror.AbyssOfTerrorMOD.item;

import net.minecraft.world.item.Item;

public class TabletItem extends Item {
    public TabletItem(Item.Properties properties) {
        super(properties);
    }
}
