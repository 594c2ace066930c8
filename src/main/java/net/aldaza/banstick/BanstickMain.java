/*
 * Bans a right-clicked player when the clicker holds an item with one exact formatted display name
 * and has the banstick.use permission. On a match it plays a lightning effect at once, then a
 * delayed task adds a name ban, kicks the target and announces it.
 */
package net.aldaza.banstick;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public final class BanstickMain extends JavaPlugin implements Listener {

	public void onEnable() {
		getLogger().info("BanStick online!");
		this.getCommand("banstick").setExecutor(new banstick());
		// Registering this instance as a listener is what lets onBanStick receive interaction
		// events.
		getServer().getPluginManager().registerEvents(this, this);
		
	}

	public void onDisable() {
		getLogger().info("BanStick offline!");
	}
	
	@EventHandler
	public void onBanStick(PlayerInteractEntityEvent event) {
		Player plr = event.getPlayer();
		if (event.getRightClicked().equals(null)) {
			return;
		}
		if (event.getRightClicked() instanceof Player) {
			final Player toBan  = (Player)event.getRightClicked();
			PlayerInventory inv = plr.getInventory();
			ItemStack mainHand = inv.getItemInMainHand();
			// An empty hand returns before item meta is read.
			if (mainHand.getType() == Material.AIR) {
				return;
			}
			ItemMeta meta = mainHand.getItemMeta();
			if (meta == null) {
				return;
			}
			String displayName = meta.getDisplayName();
			if (displayName == null) {
				return;
			}
			if (!plr.hasPermission("banstick.use")) {
				return;
			}
			// The name must match exactly, including the colour and magic-format codes around the
			// text, so a plain "Ban Stick" name does not trigger.
			if (plr.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.MAGIC + "lll" + ChatColor.YELLOW.toString() + ChatColor.BOLD.toString() + "Ban Stick" + ChatColor.RESET + ChatColor.MAGIC + "lll")) {
				toBan.getWorld().strikeLightningEffect(toBan.getLocation());
				// The ban, kick and messages run 12 server ticks after the lightning effect.
				Bukkit.getScheduler().runTaskLater(this, () -> {
					// A null expiry date makes the name ban permanent, with the clicker's display
					// name recorded as its source.
					Bukkit.getServer().getBanList(BanList.Type.NAME).addBan(toBan.getName(), ChatColor.RED + "You have been banned!", null, plr.getDisplayName());
					toBan.kickPlayer("Banned by staff!");
					plr.sendMessage(ChatColor.GREEN + "You have banned " + toBan.getDisplayName());
					Bukkit.broadcastMessage(ChatColor.GREEN + plr.getDisplayName() + " has just banned " + toBan.getDisplayName());
				}, 12L);
			}
		}
	}
}
