/* Stand-in for Vault's economy service: the balance IndividualHolograms shows as %money%. */
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public interface Economy {

    double getBalance(Player player);
}
