package account

/** Which accounts an account list shows: those who follow the account, or those it follows. */
enum class FollowType { FOLLOWERS, FOLLOWS }
