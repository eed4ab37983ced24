package ru.tormerix.domain.profile

import ru.tormerix.domain.common.FlowUseCase
import ru.tormerix.domain.profile.model.SiteToken

/**
 * Gives a token with which the site's web pages know the user.
 */
interface GetSiteTokenUseCase : FlowUseCase<Unit, SiteToken>
