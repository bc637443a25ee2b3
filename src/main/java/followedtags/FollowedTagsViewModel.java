package followedtags;

import kotlinx.coroutines.flow.Flow;

/** The view model of the followed tags screen: the tags, paged. */
public class FollowedTagsViewModel extends listing.ListingViewModel {
    /** The tags loaded so far, paged by an InvalidatingSource (ProducerLambda kind 15). */
    @SuppressWarnings("unchecked")
    public final Flow<Object> pages = app.screen.PagesKt.pages(20, (kotlin.jvm.functions.Function0) new lambdas.ProducerLambda(15, this));
}
