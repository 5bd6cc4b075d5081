// Stand-in for a player type that PlayerControls names and no registry serves; nothing calls a member.
package app.player.ui;

public interface PlayerConfig {
}
