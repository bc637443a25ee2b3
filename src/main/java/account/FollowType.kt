package account

/**
 * Which accounts an account list shows: those who follow the account, those it follows, or those
 * the own account blocks.
 */
enum class FollowType { FOLLOWERS, FOLLOWS, BLOCKS }
