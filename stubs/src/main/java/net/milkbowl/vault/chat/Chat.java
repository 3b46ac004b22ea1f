/* Stand-in for Vault's chat service: the prefix and suffix IndividualHolograms shows. */
package net.milkbowl.vault.chat;

import org.bukkit.entity.Player;

public interface Chat {

    String getPlayerPrefix(Player player);

    String getPlayerSuffix(Player player);
}
