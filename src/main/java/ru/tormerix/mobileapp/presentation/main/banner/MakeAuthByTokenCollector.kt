/*
 * Sends each site token result back to BannerFragmentViewModel: a success stores the token and
 * loads the page, and a failure loads it without credentials.
 */
package ru.tormerix.mobileapp.presentation.main.banner

import kotlinx.coroutines.flow.FlowCollector
import ru.tormerix.domain.profile.model.SiteToken

internal class MakeAuthByTokenCollector(
    private val model: BannerFragmentViewModel

) : FlowCollector<Result<SiteToken>> {
    override suspend fun emit(value: Result<SiteToken>) {
        value.getOrNull()?.let { siteToken ->
            model.checkCredentialsValidity(siteToken)
        }

        value.exceptionOrNull()?.let {
            model.loadPage(null)
        }

    }
}
