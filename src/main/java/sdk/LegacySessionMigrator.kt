/*
 * Injectable class that holds a legacy database and a session id provider and has no body.
 */
package sdk

import app.runtime.LegacyDatabase
import session.SessionIdProvider
import javax.inject.Inject

internal class LegacySessionMigrator @Inject constructor(
    private val legacyDatabase: LegacyDatabase,
    private val sessionIdProvider: SessionIdProvider
)
