/*
 * Gives the player who runs the command one stick named "Ban Stick" in bold yellow, framed by
 * scrambled-text segments, while non-player senders get a red refusal.
 */
package net.aldaza.banstick;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class banstick implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only players have an inventory to receive the stick, and returning true marks the
		// command as handled, so no usage message follows.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player plr = (Player)sender;
		ItemStack stick = new ItemStack(Material.STICK);
		ItemMeta meta = stick.getItemMeta();
		// RESET clears the bold yellow so that the closing segment is only scrambled.
		meta.setDisplayName(ChatColor.MAGIC + "lll" + ChatColor.YELLOW.toString() + ChatColor.BOLD.toString() + "Ban Stick" + ChatColor.RESET + ChatColor.MAGIC + "lll");
		stick.setItemMeta(meta);
		plr.getInventory().addItem(stick);
		return true;
	}
}
