/*
 * Registers the app's domain use cases with a Koin module, each as a factory whose constructor
 * dependencies are looked up by type only when an instance is requested. Every use case gets a
 * private Definition value, which is a lambda run on a Koin Scope that calls the constructor and
 * fills each parameter with get(). invoke then hands each of those lambdas to the module's factory
 * function. Nothing is built at registration: control reaches a constructor only when something
 * injects that use case. So the definitions can appear in any order, and a use case built on
 * another use case triggers a second factory lookup at that moment. The only state held here is
 * the stored lambdas.
 */
package ru.tormerix.mobileapp.app.koin

import org.koin.core.definition.Definition
import org.koin.core.module.Module

import ru.tormerix.domain.auth.ChangePhoneUseCase
import ru.tormerix.domain.auth.ConfirmCodeUseCase
import ru.tormerix.domain.auth.LogoutUseCase
import ru.tormerix.domain.auth.RequestOtpUseCase
import ru.tormerix.domain.auth.ResendOtpUseCase
import ru.tormerix.domain.catalog.ChangeFavoriteCatalogUseCase
import ru.tormerix.domain.catalog.FetchCatalogItemDetailsUseCase
import ru.tormerix.domain.catalog.GetCatalogCategoryUseCase
import ru.tormerix.domain.catalog.GetCatalogSubcategoryUseCase
import ru.tormerix.domain.catalog.GetCatalogUseCase
import ru.tormerix.domain.catalog.GetSimilarProductsUseCase
import ru.tormerix.domain.catalog.SearchProductsUseCase
import ru.tormerix.domain.catalog.favorites.GetFavoritesUseCase
import ru.tormerix.domain.catalog.responses.GetResponsesUseCase
import ru.tormerix.domain.catalog.reviews.GetCatalogItemReviewsUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingInstagramAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingOtherAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingShortsAllReviewUseCase
import ru.tormerix.domain.catalog.reviews.allreviewfortype.GetPagingYouTubeAllReviewUseCase
import ru.tormerix.domain.games.BuyChestsUseCase
import ru.tormerix.domain.games.GetChestDetailsUseCase
import ru.tormerix.domain.games.GetCurrentGameDataUseCase
import ru.tormerix.domain.games.GetCurrentGameUseCase
import ru.tormerix.domain.games.GetGameResultsUseCase
import ru.tormerix.domain.games.GetGamesHistoryUseCase
import ru.tormerix.domain.games.GetPrizeDetailsUseCase
import ru.tormerix.domain.games.GetUserBalanceUseCase
import ru.tormerix.domain.games.GetUserPrizesUseCase
import ru.tormerix.domain.games.GetWalletDataUseCase
import ru.tormerix.domain.games.OpenChestUseCase
import ru.tormerix.domain.main.AssemblyMainScreenModelUseCase
import ru.tormerix.domain.products.GetMyProductsUseCase
import ru.tormerix.domain.products.GetProductDetailsUseCase
import ru.tormerix.domain.profile.CheckFilledProfileUseCase
import ru.tormerix.domain.profile.CheckProfileExistUseCase
import ru.tormerix.domain.profile.ClearProfilesUseCase
import ru.tormerix.domain.profile.DeleteProfileUseCase
import ru.tormerix.domain.profile.GetUserIdUseCase
import ru.tormerix.domain.profile.ObserveProfileUseCase
import ru.tormerix.domain.profile.SendPushTokenUseCase
import ru.tormerix.domain.profile.UpdatePhoneUseCase
import ru.tormerix.domain.profile.UpdateProfileUseCase
import ru.tormerix.domain.profile.model.CacheProfileUseCase
import ru.tormerix.domain.review.CheckReviewUseCase
import ru.tormerix.domain.scan.GetReceiptDetailsUseCase
import ru.tormerix.domain.scan.ProcessCodeUseCase
import ru.tormerix.domain.scan.SaveReceiptUseCase
import ru.tormerix.domain.session.ClearSessionUseCase
import ru.tormerix.domain.session.GetCurrentSessionUseCase
import ru.tormerix.domain.session.GetCurrentTokenUseCase
import ru.tormerix.domain.session.ObserveSessionUseCase
import ru.tormerix.domain.session.UpdateTempTokenUseCase
import ru.tormerix.domain.session.UpdateTokensUseCase
import ru.tormerix.domain.session.usecaseimpl.SaveSessionUseCase
import ru.tormerix.domain.validation.ValidationUseCase

/**
 * Implementing (Module) -> Unit lets this object be called like a function with a Koin Module as
 * its argument, so a module builder can pass itself in and receive all the registrations in one
 * call. Because it is an object, its definition lambdas are created once, when it is first
 * accessed, and invoke only references them.
 */
internal object UseCaseModule : (Module) -> Unit {
    /**
     * Each Definition is a lambda with a Scope receiver and a ParametersHolder argument. None of
     * them reads that argument, so values passed with parametersOf at injection are ignored. The
     * declared type Definition<ObserveSessionUseCase> is what factory binds. get() takes its type
     * from the constructor parameter, so whatever the container holds for the session manager's
     * type must be resolvable, or this lookup fails when the use case is requested.
     */
    private val ObserveSessionUseCaseDefinition: Definition<ObserveSessionUseCase> = {
        ObserveSessionUseCase(
            sessionManager = get()
        )
    }

    /**
     * The session definitions from here through SaveSessionUseCase all take the same
     * sessionManager parameter. Because the use cases themselves are factories, the only thing
     * they can share is that manager, and its own registration decides whether they all see the
     * same instance.
     */
    private val GetCurrentTokenUseCaseDefinition: Definition<GetCurrentTokenUseCase> = {
        GetCurrentTokenUseCase(
            sessionManager = get()
        )
    }

    private val GetCurrentSessionUseCaseDefinition: Definition<GetCurrentSessionUseCase> = {
        GetCurrentSessionUseCase(
            sessionManager = get()
        )
    }

    private val ClearSessionUseCaseDefinition: Definition<ClearSessionUseCase> = {
        ClearSessionUseCase(
            sessionManager = get()
        )
    }

    private val UpdateTokensUseCaseDefinition: Definition<UpdateTokensUseCase> = {
        UpdateTokensUseCase(
            sessionManager = get()
        )
    }

    private val UpdateTempTokenUseCaseDefinition: Definition<UpdateTempTokenUseCase> = {
        UpdateTempTokenUseCase(
            sessionManager = get()
        )
    }

    /**
     * SaveSessionUseCase comes from the usecaseimpl subpackage, unlike the other session use
     * cases, but it is wired the same way. The import is what selects which class this Definition
     * builds.
     */
    private val SaveSessionUseCaseDefinition: Definition<SaveSessionUseCase> = {
        SaveSessionUseCase(
            sessionManager = get()
        )
    }

    /**
     * Named arguments such as authRepository bind to the constructor's parameter names. Renaming a
     * parameter in the use case therefore breaks compilation here, instead of silently passing a
     * value to the wrong slot.
     */
    private val RequestOtpUseCaseDefinition: Definition<RequestOtpUseCase> = {
        RequestOtpUseCase(
            authRepository = get()
        )
    }

    /**
     * ResendOtpUseCase depends on another use case rather than a repository. get() resolves
     * GetCurrentSessionUseCase through its own factory further up, so each ResendOtpUseCase
     * receives a freshly built GetCurrentSessionUseCase, which in turn asks the container for the
     * session manager.
     */
    private val ResendOtpUseCaseDefinition: Definition<ResendOtpUseCase> = {
        ResendOtpUseCase(
            getCurrentSessionUseCase = get()
        )
    }

    private val ConfirmCodeUseCaseDefinition: Definition<ConfirmCodeUseCase> = {
        ConfirmCodeUseCase(
            authRepository = get()
        )
    }

    /**
     * LogoutUseCase is built on ClearSessionUseCase, so creating one passes through two factory
     * steps, this one and the clear-session one, before reaching the session manager. If the
     * ClearSessionUseCase registration were removed, this lookup would fail when a LogoutUseCase
     * is requested, not when the module is loaded.
     */
    private val LogoutUseCaseDefinition: Definition<LogoutUseCase> = {
        LogoutUseCase(
            clearSessionUseCase = get()
        )
    }

    private val GetMyProductsUseCaseDefinition: Definition<GetMyProductsUseCase> = {
        GetMyProductsUseCase(
            repository = get()
        )
    }

    private val GetCurrentGameUseCaseDefinition: Definition<GetCurrentGameUseCase> = {
        GetCurrentGameUseCase(
            gameHubRepository = get()
        )
    }

    /**
     * AssemblyMainScreenModelUseCase takes no constructor arguments. Its factory needs nothing
     * from the container, and each request just returns a new instance.
     */
    private val AssemblyMainScreenModelUseCaseDefinition: Definition<AssemblyMainScreenModelUseCase> = {
        AssemblyMainScreenModelUseCase()
    }

    /**
     * Many definitions name their parameter gateway. The name says nothing about what get()
     * resolves, because each lookup uses the parameter type declared by that particular
     * constructor.
     */
    private val GetReceiptDetailsUseCaseDefinition: Definition<GetReceiptDetailsUseCase> = {
        GetReceiptDetailsUseCase(
            gateway = get()
        )
    }

    private val GetProductDetailsUseCaseDefinition: Definition<GetProductDetailsUseCase> = {
        GetProductDetailsUseCase(
            gateway = get()
        )
    }

    private val SaveReceiptUseCaseDefinition: Definition<SaveReceiptUseCase> = {
        SaveReceiptUseCase(
            gateway = get()
        )
    }

    /**
     * ProcessCodeUseCase is built with no dependencies, so requesting it can never fail on a
     * missing binding.
     */
    private val ProcessCodeUseCaseDefinition: Definition<ProcessCodeUseCase> = {
        ProcessCodeUseCase()
    }

    /**
     * The parameter name iReviewCheckingRepository must match the constructor exactly as written
     * for this named argument to compile.
     */
    private val CheckReviewUseCaseDefinition: Definition<CheckReviewUseCase> = {
        CheckReviewUseCase(
            iReviewCheckingRepository = get()
        )
    }

    private val GetUserPrizesUseCaseDefinition: Definition<GetUserPrizesUseCase> = {
        GetUserPrizesUseCase(
            userGateway = get()
        )
    }

    private val GetPrizeDetailsUseCaseDefinition: Definition<GetPrizeDetailsUseCase> = {
        GetPrizeDetailsUseCase(
            userGateway = get()
        )
    }

    private val SendPushTokenUseCaseDefinition: Definition<SendPushTokenUseCase> = {
        SendPushTokenUseCase(
            repository = get()
        )
    }

    private val GetCatalogCategoryUseCaseDefinition: Definition<GetCatalogCategoryUseCase> = {
        GetCatalogCategoryUseCase(
            gateway = get()
        )
    }

    private val GetCatalogSubcategoryUseCaseDefinition: Definition<GetCatalogSubcategoryUseCase> = {
        GetCatalogSubcategoryUseCase(
            gateway = get()
        )
    }

    private val GetCatalogUseCaseDefinition: Definition<GetCatalogUseCase> = {
        GetCatalogUseCase(
            gateway = get()
        )
    }

    private val ChangeFavoriteCatalogUseCaseDefinition: Definition<ChangeFavoriteCatalogUseCase> = {
        ChangeFavoriteCatalogUseCase(
            gateway = get()
        )
    }

    private val GetCatalogItemReviewsUseCaseDefinition: Definition<GetCatalogItemReviewsUseCase> = {
        GetCatalogItemReviewsUseCase(
            repository = get()
        )
    }

    /**
     * The four paging review use cases are wired identically, each with one gateway argument, and
     * differ only in the class they bind. Because no qualifiers are used, being separate classes
     * is what lets Koin tell them apart.
     */
    private val GetPagingInstagramAllReviewUseCaseDefinition: Definition<GetPagingInstagramAllReviewUseCase> = {
        GetPagingInstagramAllReviewUseCase(
            gateway = get()
        )
    }

    private val GetPagingShortsAllReviewUseCaseDefinition: Definition<GetPagingShortsAllReviewUseCase> = {
        GetPagingShortsAllReviewUseCase(
            gateway = get()
        )
    }

    private val GetPagingYouTubeAllReviewUseCaseDefinition: Definition<GetPagingYouTubeAllReviewUseCase> = {
        GetPagingYouTubeAllReviewUseCase(
            gateway = get()
        )
    }

    private val GetPagingOtherAllReviewUseCaseDefinition: Definition<GetPagingOtherAllReviewUseCase> = {
        GetPagingOtherAllReviewUseCase(
            gateway = get()
        )
    }

    private val FetchCatalogItemDetailsUseCaseDefinition: Definition<FetchCatalogItemDetailsUseCase> = {
        FetchCatalogItemDetailsUseCase(
            gateway = get()
        )
    }

    private val GetSimilarProductsUseCaseDefinition: Definition<GetSimilarProductsUseCase> = {
        GetSimilarProductsUseCase(
            gateway = get()
        )
    }

    private val GetFavoritesUseCaseDefinition: Definition<GetFavoritesUseCase> = {
        GetFavoritesUseCase(
            repository = get()
        )
    }

    private val GetResponsesUseCaseDefinition: Definition<GetResponsesUseCase> = {
        GetResponsesUseCase(
            repository = get()
        )
    }

    private val SearchProductsUseCaseDefinition: Definition<SearchProductsUseCase> = {
        SearchProductsUseCase(
            repository = get()
        )
    }

    /**
     * ValidationUseCase has a no-argument constructor, like the main screen and code processing
     * use cases.
     */
    private val ValidationUseCaseDefinition: Definition<ValidationUseCase> = {
        ValidationUseCase()
    }

    private val UpdateProfileUseCaseDefinition: Definition<UpdateProfileUseCase> = {
        UpdateProfileUseCase(
            profileGateway = get()
        )
    }

    /**
     * ChangePhoneUseCase is imported from the auth package but receives profileGateway.
     * UpdatePhoneUseCase below is a distinct profile-package class built from repository, so the
     * two resolve different bindings unless their parameter types match.
     */
    private val ChangePhoneUseCaseDefinition: Definition<ChangePhoneUseCase> = {
        ChangePhoneUseCase(
            profileGateway = get()
        )
    }

    private val ClearProfilesUseCaseDefinition: Definition<ClearProfilesUseCase> = {
        ClearProfilesUseCase(
            repository = get()
        )
    }

    private val ObserveProfileUseCaseDefinition: Definition<ObserveProfileUseCase> = {
        ObserveProfileUseCase(
            repository = get()
        )
    }

    private val UpdatePhoneUseCaseDefinition: Definition<UpdatePhoneUseCase> = {
        UpdatePhoneUseCase(
            repository = get()
        )
    }

    private val DeleteProfileUseCaseDefinition: Definition<DeleteProfileUseCase> = {
        DeleteProfileUseCase(
            profileGateway = get()
        )
    }

    /**
     * This constructor parameter is named implGateway, unlike its neighbours. The name matters
     * only to the named argument; the object it receives depends solely on the parameter's type.
     */
    private val GetChestDetailsUseCaseDefinition: Definition<GetChestDetailsUseCase> = {
        GetChestDetailsUseCase(
            implGateway = get()
        )
    }

    private val BuyChestsUseCaseDefinition: Definition<BuyChestsUseCase> = {
        BuyChestsUseCase(
            gateway = get()
        )
    }

    /**
     * CheckFilledProfileUseCase and CheckProfileExistUseCase both take profileRepository. Each
     * gets its own use case instance, but the repository they receive is whatever the container
     * returns for that type.
     */
    private val CheckFilledProfileUseCaseDefinition: Definition<CheckFilledProfileUseCase> = {
        CheckFilledProfileUseCase(
            profileRepository = get()
        )
    }

    private val CheckProfileExistUseCaseDefinition: Definition<CheckProfileExistUseCase> = {
        CheckProfileExistUseCase(
            profileRepository = get()
        )
    }

    private val OpenChestUseCaseDefinition: Definition<OpenChestUseCase> = {
        OpenChestUseCase(
            gateway = get()
        )
    }

    private val GetCurrentGameDataUseCaseDefinition: Definition<GetCurrentGameDataUseCase> = {
        GetCurrentGameDataUseCase(
            gameGateway = get()
        )
    }

    private val GetGamesHistoryUseCaseDefinition: Definition<GetGamesHistoryUseCase> = {
        GetGamesHistoryUseCase(
            gateway = get()
        )
    }

    private val GetGameResultsUseCaseDefinition: Definition<GetGameResultsUseCase> = {
        GetGameResultsUseCase(
            gateway = get()
        )
    }

    private val GetUserIdUseCaseDefinition: Definition<GetUserIdUseCase> = {
        GetUserIdUseCase(
            repository = get()
        )
    }

    /**
     * CacheProfileUseCase is imported from the profile.model package rather than profile, which
     * matters when moving or renaming it, because only the import links this Definition to the
     * class.
     */
    private val CacheProfileUseCaseDefinition: Definition<CacheProfileUseCase> = {
        CacheProfileUseCase(
            repository = get()
        )
    }

    private val GetUserBalanceUseCaseDefinition: Definition<GetUserBalanceUseCase> = {
        GetUserBalanceUseCase(
            walletGateway = get()
        )
    }

    /**
     * GetWalletDataUseCase takes a userGateway, while GetUserBalanceUseCase above takes a
     * walletGateway. As elsewhere, the objects they receive follow from the constructor parameter
     * types, not these names.
     */
    private val GetWalletDataUseCaseDefinition: Definition<GetWalletDataUseCase> = {
        GetWalletDataUseCase(
            userGateway = get()
        )
    }

    /**
     * factory is called once for each Definition declared above. Its reified type argument is
     * inferred from that Definition's declared type, so for example
     * ObserveSessionUseCaseDefinition makes Koin bind ObserveSessionUseCase. No qualifier is
     * passed, so consumers look these use cases up by class alone.
     */
    override fun invoke(koinModule: Module) {
        // Every use case is registered as a factory on the given module's root scope
        with(koinModule) {
            // The order of these calls has no effect. Nothing is instantiated here, and
            // dependencies between use cases, such as resend on current session or logout on clear
            // session, are resolved only when an instance is requested.
            factory(
                definition = ObserveSessionUseCaseDefinition,
            )
            factory(
                definition = GetCurrentTokenUseCaseDefinition,
            )
            factory(
                definition = GetCurrentSessionUseCaseDefinition,
            )
            factory(
                definition = ClearSessionUseCaseDefinition,
            )
            factory(
                definition = UpdateTokensUseCaseDefinition,
            )
            factory(
                definition = UpdateTempTokenUseCaseDefinition,
            )
            factory(
                definition = SaveSessionUseCaseDefinition,
            )
            factory(
                definition = RequestOtpUseCaseDefinition,
            )
            factory(
                definition = ResendOtpUseCaseDefinition,
            )
            factory(
                definition = ConfirmCodeUseCaseDefinition,
            )
            factory(
                definition = LogoutUseCaseDefinition,
            )
            factory(
                definition = GetMyProductsUseCaseDefinition,
            )
            factory(
                definition = GetCurrentGameUseCaseDefinition,
            )
            factory(
                definition = AssemblyMainScreenModelUseCaseDefinition,
            )
            factory(
                definition = GetReceiptDetailsUseCaseDefinition,
            )
            factory(
                definition = GetProductDetailsUseCaseDefinition,
            )
            factory(
                definition = SaveReceiptUseCaseDefinition,
            )
            factory(
                definition = ProcessCodeUseCaseDefinition,
            )
            factory(
                definition = CheckReviewUseCaseDefinition,
            )
            factory(
                definition = GetUserPrizesUseCaseDefinition,
            )
            factory(
                definition = GetPrizeDetailsUseCaseDefinition,
            )
            factory(
                definition = SendPushTokenUseCaseDefinition,
            )
            factory(
                definition = GetCatalogCategoryUseCaseDefinition,
            )
            factory(
                definition = GetCatalogSubcategoryUseCaseDefinition,
            )
            factory(
                definition = GetCatalogUseCaseDefinition,
            )
            factory(
                definition = ChangeFavoriteCatalogUseCaseDefinition,
            )
            factory(
                definition = GetCatalogItemReviewsUseCaseDefinition,
            )
            factory(
                definition = GetPagingInstagramAllReviewUseCaseDefinition,
            )
            factory(
                definition = GetPagingShortsAllReviewUseCaseDefinition,
            )
            factory(
                definition = GetPagingYouTubeAllReviewUseCaseDefinition,
            )
            factory(
                definition = GetPagingOtherAllReviewUseCaseDefinition,
            )
            factory(
                definition = FetchCatalogItemDetailsUseCaseDefinition,
            )
            factory(
                definition = GetSimilarProductsUseCaseDefinition,
            )
            factory(
                definition = GetFavoritesUseCaseDefinition,
            )
            factory(
                definition = GetResponsesUseCaseDefinition,
            )
            factory(
                definition = SearchProductsUseCaseDefinition,
            )
            // The value returned by each factory call is not used, so no extra type bindings are
            // attached. Each use case can be injected only under its own class, not under an
            // interface it may implement.
            factory(
                definition = ValidationUseCaseDefinition,
            )
            factory(
                definition = UpdateProfileUseCaseDefinition,
            )
            factory(
                definition = ChangePhoneUseCaseDefinition,
            )
            factory(
                definition = ClearProfilesUseCaseDefinition,
            )
            factory(
                definition = ObserveProfileUseCaseDefinition,
            )
            factory(
                definition = UpdatePhoneUseCaseDefinition,
            )
            factory(
                definition = DeleteProfileUseCaseDefinition,
            )
            factory(
                definition = GetChestDetailsUseCaseDefinition,
            )
            factory(
                definition = BuyChestsUseCaseDefinition,
            )
            factory(
                definition = CheckFilledProfileUseCaseDefinition,
            )
            factory(
                definition = CheckProfileExistUseCaseDefinition,
            )
            factory(
                definition = OpenChestUseCaseDefinition,
            )
            factory(
                definition = GetCurrentGameDataUseCaseDefinition,
            )
            factory(
                definition = GetGamesHistoryUseCaseDefinition,
            )
            factory(
                definition = GetGameResultsUseCaseDefinition,
            )
            factory(
                definition = GetUserIdUseCaseDefinition,
            )
            factory(
                definition = CacheProfileUseCaseDefinition,
            )
            factory(
                definition = GetUserBalanceUseCaseDefinition,
            )
            // To add a use case, it needs both a Definition value above and a matching factory
            // call here. A Definition that is never passed to factory cannot be reached from the
            // container.
            factory(
                definition = GetWalletDataUseCaseDefinition,
            )
        }
    }
}
