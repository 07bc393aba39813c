/*
 * Names the three placements the ad code can refer to.
 */
package live.playerpro.util.ads

enum class Placement { EDITOR, PLAYER, VIDEO }
