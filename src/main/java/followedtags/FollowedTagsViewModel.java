package followedtags;

/** The view model of the followed tags screen: the tags, paged. */
public class FollowedTagsViewModel extends listing.ListingViewModel {
}
