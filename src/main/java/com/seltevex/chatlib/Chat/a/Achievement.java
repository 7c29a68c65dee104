/*
 * Lists achievements as enum constants, each holding the suffix of its identifier, and builds the
 * full identifier on request; Hover(Achievement) puts that identifier into a show_achievement
 * hover event.
 */
package com.seltevex.chatlib.Chat.a;

public enum Achievement {
    OPEN_INVENTORY("openInventory"),
    MINE_WOOD("mineWood"),
    BUILD_WORKBENCH("buildWorkbench"),
    BUILD_PICKAXE("buildPickaxe"),
    BUILD_FURNACE("buildFurnace"),
    ACQUIRE_IRON("acquireIron"),
    BUILD_HOE("buildHoe"),
    MAKE_BREAD("makeBread"),
    BAKE_CAKE("bakeCake"),
    BUILD_BETTER_PICKAXE("buildBetterPickaxe"),
    COOK_FISH("cookFish"),
    ON_A_RAIL("onARail"),
    BUILD_SWORD("buildSword"),
    KILL_ENEMY("killEnemy"),
    KILL_COW("killCow"),
    FLY_PIG("flyPig"),
    SNIPE_SKELETON("snipeSkeleton"),
    GET_DIAMONDS("diamonds"),
    NETHER_PORTAL("portal"),
    GHAST_RETURN("ghast"),
    GET_BLAZE_ROD("blazeRod"),
    BREW_POTION("potion"),
    END_PORTAL("theEnd"),
    THE_END("theEnd2"),
    ENCHANTMENTS("enchantments"),
    OVERKILL("overkill"),
    BOOKCASE("bookcase"),
    EXPLORE_ALL_BIOMES("exploreAllBiomes"),
    SPAWN_WITHER("spawnWither"),
    KILL_WITHER("killWither"),
    FULL_BEACON("fullBeacon"),
    BREED_COW("breedCow"),
    DIAMONDS_TO_YOU("diamondsToYou"),
    OVERPOWERED("overpowered");

    private String achievementId;

    Achievement(String id) {
        achievementId = id;
    }

    /**
     * Adds the "achievement." prefix on every call, so the field keeps only the suffix, which
     * often differs from the constant name; for example GET_DIAMONDS gives "achievement.diamonds"
     * and THE_END gives "achievement.theEnd2".
     */
    public String getAchievementId() {
        return "achievement." + achievementId;
    }
}
