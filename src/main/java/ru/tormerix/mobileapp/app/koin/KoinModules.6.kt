/*
 * Declares the Koin bindings that map each domain use-case interface to its implementation class.
 * Every entry is a factory, so each injection point gets a new instance, and each constructor
 * argument is resolved through get() from definitions loaded in the same Koin application.
 * Session-mutating use cases all receive one dispatcher looked up by type and the
 * "session_dispatcher" name, while the rest only receive repositories or other use cases inferred
 * from their constructor parameter types. A binding fails only when it is resolved at runtime, not
 * when the module is declared.
 */
package ru.tormerix.mobileapp.app.koin

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.ExperimentalSerializationApi
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.tormerix.domain.auth.ChangePhoneUseCase
import ru.tormerix.domain.auth.ChangePhoneUseCaseImpl
import ru.tormerix.domain.auth.CheckAuthUseCase
import ru.tormerix.domain.auth.CheckAuthUseCaseImpl
import ru.tormerix.domain.auth.ConfirmCodeUseCase
import ru.tormerix.domain.auth.ConfirmCodeUseCaseImpl
import ru.tormerix.domain.auth.LogoutUseCase
import ru.tormerix.domain.auth.LogoutUseCaseImpl
import ru.tormerix.domain.auth.RequestOtpUseCase
import ru.tormerix.domain.auth.RequestOtpUseCaseImpl
import ru.tormerix.domain.auth.ResendOtpUseCase
import ru.tormerix.domain.auth.ResendOtpUseCaseImpl
import ru.tormerix.domain.catalog.AddToBasketCatalogUseCase
import ru.tormerix.domain.catalog.AddToBasketCatalogUseCaseImpl
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCase
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCaseImpl
import ru.tormerix.domain.catalog.FetchCatalogItemDetailsUseCase
import ru.tormerix.domain.catalog.FetchCatalogItemDetailsUseCaseImpl
import ru.tormerix.domain.catalog.GetCatalogCategoryUseCase
import ru.tormerix.domain.catalog.GetCatalogCategoryUseCaseImpl
import ru.tormerix.domain.catalog.GetCatalogSubcategoryUseCase
import ru.tormerix.domain.catalog.GetCatalogSubcategoryUseCaseImpl
import ru.tormerix.domain.catalog.GetCatalogUseCase
import ru.tormerix.domain.catalog.GetCatalogUseCaseImpl
import ru.tormerix.domain.catalog.GetFeaturedCategoriesUseCase
import ru.tormerix.domain.catalog.GetFeaturedCategoriesUseCaseImpl
import ru.tormerix.domain.catalog.GetSimilarProductUseCaseImpl
import ru.tormerix.domain.catalog.GetSimilarProductsUseCase
import ru.tormerix.domain.catalog.RemoveFromBasketCatalogUseCase
import ru.tormerix.domain.catalog.RemoveFromBasketCatalogUseCaseImpl
import ru.tormerix.domain.catalog.SearchProductsUseCase
import ru.tormerix.domain.catalog.SearchProductsUseCaseImpl
import ru.tormerix.domain.catalog.SubscribeProductUseCase
import ru.tormerix.domain.catalog.SubscribeProductUseCaseImpl
import ru.tormerix.domain.catalog.favorites.GetFavoritesUseCase
import ru.tormerix.domain.catalog.favorites.GetFavoritesUseCaseImpl
import ru.tormerix.domain.catalog.responses.GetResponsesUseCase
import ru.tormerix.domain.catalog.responses.GetResponsesUseCaseImpl
import ru.tormerix.domain.catalog.reviews.GetCatalogItemReviewsUseCase
import ru.tormerix.domain.catalog.reviews.GetCatalogItemReviewsUseCaseImpl
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingInstagramAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingInstagramAllReviewUseCaseImpl
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingOtherAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingOtherAllReviewUseCaseImpl
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingShortsAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingShortsAllReviewUseCaseImpl
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingYouTubeAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingYouTubeAllReviewUseCaseImpl
import ru.tormerix.domain.games.BuyChestsUseCase
import ru.tormerix.domain.games.BuyChestsUseCaseImpl
import ru.tormerix.domain.games.GetChestDetailsUseCase
import ru.tormerix.domain.games.GetChestDetailsUseCaseImpl
import ru.tormerix.domain.games.GetCurrentGameDataUseCase
import ru.tormerix.domain.games.GetCurrentGameDataUseCaseImpl
import ru.tormerix.domain.games.GetCurrentGameUseCase
import ru.tormerix.domain.games.GetCurrentGameUseCaseImpl
import ru.tormerix.domain.games.GetGameResultsUseCase
import ru.tormerix.domain.games.GetGameResultsUseCaseImpl
import ru.tormerix.domain.games.GetGamesHistoryUseCase
import ru.tormerix.domain.games.GetGamesHistoryUseCaseImpl
import ru.tormerix.domain.games.GetPrizeDetailsUseCase
import ru.tormerix.domain.games.GetUserBalanceUseCase
import ru.tormerix.domain.games.GetUserBalanceUseCaseImpl
import ru.tormerix.domain.games.GetUserPrizesUseCase
import ru.tormerix.domain.games.GetWalletDataUseCase
import ru.tormerix.domain.games.GetWalletDataUseCaseImpl
import ru.tormerix.domain.games.OpenChestUseCase
import ru.tormerix.domain.games.OpenChestUseCaseImpl
import ru.tormerix.domain.games.usecaseimpl.GetPrizeDetailsUseCaseImpl
import ru.tormerix.domain.games.usecaseimpl.GetUserPrizesUseCaseImpl
import ru.tormerix.domain.main.AssemblyMainScreenModelUseCase
import ru.tormerix.domain.main.AssemblyMainScreenModelUseCaseImpl
import ru.tormerix.domain.products.GetMyProductsUseCase
import ru.tormerix.domain.products.GetMyProductsUseCaseImpl
import ru.tormerix.domain.products.GetProductDetailsUseCase
import ru.tormerix.domain.products.GetProductDetailsUseCaseImpl
import ru.tormerix.domain.profile.CheckFilledProfileUseCase
import ru.tormerix.domain.profile.CheckFilledProfileUseCaseImpl
import ru.tormerix.domain.profile.CheckProfileExistUseCase
import ru.tormerix.domain.profile.CheckProfileExistUseCaseImpl
import ru.tormerix.domain.profile.ClearProfilesUseCase
import ru.tormerix.domain.profile.ClearProfilesUseCaseImpl
import ru.tormerix.domain.profile.DeleteProfileUseCase
import ru.tormerix.domain.profile.DeleteProfileUseCaseImpl
import ru.tormerix.domain.profile.GetSiteTokenUseCase
import ru.tormerix.domain.profile.GetSiteTokenUseCaseImpl
import ru.tormerix.domain.profile.GetUserEmailUseCase
import ru.tormerix.domain.profile.GetUserEmailUseCaseImpl
import ru.tormerix.domain.profile.GetUserIdUseCase
import ru.tormerix.domain.profile.GetUserIdUseCaseImpl
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.profile.ObserveProfileUseCaseImpl
import ru.tormerix.domain.profile.SendPushTokenUseCase
import ru.tormerix.domain.profile.SendPushTokenUseCaseImpl
import ru.tormerix.domain.profile.UpdatePhoneUseCase
import ru.tormerix.domain.profile.UpdatePhoneUseCaseImpl
import ru.tormerix.domain.profile.UpdateProfileUseCase
import ru.tormerix.domain.profile.UpdateProfileUseCaseImpl
import ru.tormerix.domain.profile.model.CacheProfileUseCase
import ru.tormerix.domain.profile.model.CacheProfileUseCaseImpl
import ru.tormerix.domain.review.CheckReviewUseCase
import ru.tormerix.domain.review.CheckReviewUseCaseImpl
import ru.tormerix.domain.scan.GetReceiptDetailsUseCase
import ru.tormerix.domain.scan.GetReceiptDetailsUseCaseImpl
import ru.tormerix.domain.scan.ProcessCodeUseCase
import ru.tormerix.domain.scan.ProcessCodeUseCaseImpl
import ru.tormerix.domain.scan.SaveReceiptUseCase
import ru.tormerix.domain.scan.SaveReceiptUseCaseImpl
import ru.tormerix.domain.session.ClearSessionUseCase
import ru.tormerix.domain.session.ClearSessionUseCaseImpl
import ru.tormerix.domain.session.GetCurrentSessionUseCase
import ru.tormerix.domain.session.GetCurrentSessionUseCaseImpl
import ru.tormerix.domain.session.GetCurrentTokenUseCase
import ru.tormerix.domain.session.GetCurrentTokenUseCaseImpl
import ru.tormerix.domain.session.ObserveSessionUseCase
import ru.tormerix.domain.session.UpdateTempTokenUseCase
import ru.tormerix.domain.session.UpdateTempTokenUseCaseImpl
import ru.tormerix.domain.session.UpdateTokensUseCase
import ru.tormerix.domain.session.UpdateTokensUseCaseImpl
import ru.tormerix.domain.session.usecaseimpl.ObserveSessionUseCaseImpl
import ru.tormerix.domain.session.usecaseimpl.SaveSessionUseCase
import ru.tormerix.domain.session.usecaseimpl.SaveSessionUseCaseImpl
import ru.tormerix.domain.validation.ValidationUseCase
import ru.tormerix.domain.validation.ValidationUseCaseImpl

/**
 * The opt-in annotation spreads to callers, so any code that references KoinModules must itself
 * opt in to the experimental serialization API or be annotated the same way.
 */
@ExperimentalSerializationApi
class KoinModules {
    /**
     * The module is held in the companion object, so it is created once per class load rather than
     * once per KoinModules instance.
     */
    companion object {

        /**
         * Koin builds the module from this lambda once, but the factory bodies inside it run on
         * every resolution. A missing dependency therefore surfaces only when that use case is
         * first requested.
         */
        private val useCaseModule = module {
            // Bindings are keyed by the interface in the type argument. Asking Koin for the Impl
            // class directly finds no definition, so consumers must inject the interface type.
            factory<ObserveSessionUseCase> { ObserveSessionUseCaseImpl(get()) }
            factory<GetCurrentTokenUseCase> { GetCurrentTokenUseCaseImpl(get()) }
            factory<GetCurrentSessionUseCase> { GetCurrentSessionUseCaseImpl(get()) }
            // The explicit ExecutorCoroutineDispatcher type argument fixes the lookup key together
            // with the name. Without it, Koin would search by the constructor parameter's declared
            // type, which might not match the qualified definition. The two trailing get() calls
            // are matched by ClearSessionUseCaseImpl's parameter types in declaration order.
            factory<ClearSessionUseCase> { ClearSessionUseCaseImpl(get<ExecutorCoroutineDispatcher>(named("session_dispatcher")), get(), get()) }
            // Token updates use the same qualifier string as ClearSession and SaveSession. If the
            // string changes in one place but not in the matching definition, only this binding
            // fails, and it fails at injection time.
            factory<UpdateTokensUseCase> { UpdateTokensUseCaseImpl(get<ExecutorCoroutineDispatcher>(named("session_dispatcher")), get()) }
            factory<UpdateTempTokenUseCase> { UpdateTempTokenUseCaseImpl(get<ExecutorCoroutineDispatcher>(named("session_dispatcher")), get()) }
            // SaveSessionUseCase is imported from the usecaseimpl package, unlike the other
            // session interfaces. The binding works by type alone, so the package difference has
            // no effect here.
            factory<SaveSessionUseCase> { SaveSessionUseCaseImpl(get<ExecutorCoroutineDispatcher>(named("session_dispatcher")), get()) }

            // The authentication use cases each take a single dependency whose type Koin infers
            // from the Impl constructor. Changing that constructor's parameter type changes what
            // gets injected without any edit here.
            factory<RequestOtpUseCase> { RequestOtpUseCaseImpl(get()) }
            factory<CheckAuthUseCase> { CheckAuthUseCaseImpl(get()) }
            factory<ResendOtpUseCase> { ResendOtpUseCaseImpl(get()) }
            factory<ConfirmCodeUseCase> { ConfirmCodeUseCaseImpl(get()) }
            // LogoutUseCaseImpl takes five injected values. If two of its parameters have the same
            // type, both resolve to the same definition (a fresh instance each time when that
            // definition is itself a factory), so adding a parameter only needs one more get() and
            // a matching definition.
            factory<LogoutUseCase> { LogoutUseCaseImpl(get(), get(), get(), get(), get()) }

            // Product use cases follow the same single-dependency pattern as the rest of the
            // module.
            factory<GetMyProductsUseCase> { GetMyProductsUseCaseImpl(get()) }

            factory<GetCurrentGameUseCase> { GetCurrentGameUseCaseImpl(get()) }

            // Eight dependencies are resolved per creation. Any of them that are factory-bound use
            // cases are built anew as well, so each injection of this use case constructs a whole
            // graph of objects.
            factory<AssemblyMainScreenModelUseCase> { AssemblyMainScreenModelUseCaseImpl(get(), get(), get(), get(), get(), get(), get(), get()) }

            // Receipt and product detail lookups are bound separately, so each can be replaced
            // independently in tests by overriding one definition.
            factory<GetReceiptDetailsUseCase> { GetReceiptDetailsUseCaseImpl(get()) }
            factory<GetProductDetailsUseCase> { GetProductDetailsUseCaseImpl(get()) }

            factory<SaveReceiptUseCase> { SaveReceiptUseCaseImpl(get()) }
            factory<ProcessCodeUseCase> { ProcessCodeUseCaseImpl(get()) }
            factory<CheckReviewUseCase> { CheckReviewUseCaseImpl(get()) }

            // GetUserPrizesUseCaseImpl and GetPrizeDetailsUseCaseImpl come from the games
            // usecaseimpl package. Their interfaces come from the games package, and the binding
            // connects them by type only.
            factory<GetUserPrizesUseCase> { GetUserPrizesUseCaseImpl(get()) }
            factory<GetPrizeDetailsUseCase> { GetPrizeDetailsUseCaseImpl(get()) }
            // Sending the push token goes through the same factory pattern, so no state persists
            // between calls unless the injected dependency holds it.
            factory<SendPushTokenUseCase> { SendPushTokenUseCaseImpl(get()) }

            // The catalog category, subcategory and full catalog use cases are bound one per
            // interface, and each gets its own new dependency resolution.
            factory<GetCatalogCategoryUseCase> { GetCatalogCategoryUseCaseImpl(get()) }

            factory<GetCatalogSubcategoryUseCase> { GetCatalogSubcategoryUseCaseImpl(get()) }

            factory<GetCatalogUseCase> { GetCatalogUseCaseImpl(get()) }

            factory<GetFeaturedCategoriesUseCase> { GetFeaturedCategoriesUseCaseImpl(get()) }

            factory<ChangeFavoriteCatalogUseCase> { ChangeFavoriteCatalogUseCaseImpl(get()) }

            factory<GetCatalogItemReviewsUseCase> { GetCatalogItemReviewsUseCaseImpl(get()) }

            // The four paged review use cases are separate interfaces with separate
            // implementations. Adding another review type requires a new interface and a new line
            // here, because Koin cannot tell apart two bindings of the same type without a
            // qualifier.
            factory<GetPagingInstagramAllReviewUseCase> { GetPagingInstagramAllReviewUseCaseImpl(get()) }
            factory<GetPagingShortsAllReviewUseCase> { GetPagingShortsAllReviewUseCaseImpl(get()) }
            factory<GetPagingYouTubeAllReviewUseCase> { GetPagingYouTubeAllReviewUseCaseImpl(get()) }
            factory<GetPagingOtherAllReviewUseCase> { GetPagingOtherAllReviewUseCaseImpl(get()) }

            factory<FetchCatalogItemDetailsUseCase> { FetchCatalogItemDetailsUseCaseImpl(get()) }

            // Adding to the basket needs two injected values, while removing needs one. The
            // constructor arity of each Impl decides how many get() calls appear.
            factory<AddToBasketCatalogUseCase> { AddToBasketCatalogUseCaseImpl(get(), get()) }
            factory<RemoveFromBasketCatalogUseCase> { RemoveFromBasketCatalogUseCaseImpl(get()) }

            factory<SubscribeProductUseCase> { SubscribeProductUseCaseImpl(get()) }
            // GetSimilarProductsUseCase is bound to GetSimilarProductUseCaseImpl. The binding
            // holds because the type argument and the constructed class are named explicitly,
            // regardless of the singular and plural spelling.
            factory<GetSimilarProductsUseCase> { GetSimilarProductUseCaseImpl(get()) }
            factory<GetFavoritesUseCase> { GetFavoritesUseCaseImpl(get()) }
            factory<GetResponsesUseCase> { GetResponsesUseCaseImpl(get()) }
            factory<SearchProductsUseCase> { SearchProductsUseCaseImpl(get()) }

            // ValidationUseCaseImpl has no constructor dependencies, yet being a factory it is
            // still constructed again for every injection.
            factory<ValidationUseCase> { ValidationUseCaseImpl() }

            // The profile update, phone change and profile clearing use cases each take one
            // dependency resolved by its parameter type.
            factory<UpdateProfileUseCase> { UpdateProfileUseCaseImpl(get()) }

            factory<ChangePhoneUseCase> { ChangePhoneUseCaseImpl(get()) }

            factory<ClearProfilesUseCase> { ClearProfilesUseCaseImpl(get()) }

            factory<ObserveProfileUseCase> { ObserveProfileUseCaseImpl(get()) }

            factory<UpdatePhoneUseCase> { UpdatePhoneUseCaseImpl(get()) }

            // Deleting a profile injects two values, resolved in the order of
            // DeleteProfileUseCaseImpl's constructor parameters.
            factory<DeleteProfileUseCase> { DeleteProfileUseCaseImpl(get(), get()) }

            factory<GetSiteTokenUseCase> { GetSiteTokenUseCaseImpl(get()) }

            // The chest detail, purchase and opening use cases are independent factories, so one
            // screen holding all three receives three separate objects.
            factory<GetChestDetailsUseCase> { GetChestDetailsUseCaseImpl(get()) }

            factory<BuyChestsUseCase> { BuyChestsUseCaseImpl(get()) }

            // The filled-profile and profile-existence checks are distinct bindings even though
            // both concern the profile. Each resolves its own dependency.
            factory<CheckFilledProfileUseCase> { CheckFilledProfileUseCaseImpl(get()) }

            factory<CheckProfileExistUseCase> { CheckProfileExistUseCaseImpl(get()) }

            factory<OpenChestUseCase> { OpenChestUseCaseImpl(get()) }

            factory<GetCurrentGameDataUseCase> { GetCurrentGameDataUseCaseImpl(get()) }

            factory<GetGamesHistoryUseCase> { GetGamesHistoryUseCaseImpl(get()) }

            factory<GetGameResultsUseCase> { GetGameResultsUseCaseImpl(get()) }

            // The user ID and email getters are bound separately, letting callers inject only the
            // value they need.
            factory<GetUserIdUseCase> { GetUserIdUseCaseImpl(get()) }

            factory<GetUserEmailUseCase> { GetUserEmailUseCaseImpl(get()) }

            // CacheProfileUseCase is imported from the profile model package, and it binds to its
            // Impl the same way as the other use cases.
            factory<CacheProfileUseCase> { CacheProfileUseCaseImpl(get()) }

            // The balance use case resolves two dependencies per creation, matched by parameter
            // type in constructor order.
            factory<GetUserBalanceUseCase> { GetUserBalanceUseCaseImpl(get(), get()) }

            // The last binding in the module. Any new use case must be added inside this lambda
            // for Koin to resolve it.
            factory<GetWalletDataUseCase> { GetWalletDataUseCaseImpl(get()) }
        }
    }
}
