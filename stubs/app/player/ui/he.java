// Stand-in for the ad SDK's internal native ad options (named he), which no registry serves.
package app.player.ui;

public class he {
}
