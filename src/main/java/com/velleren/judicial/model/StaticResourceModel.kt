/*
 * Wraps several remote calls made through the inherited apiService, each run on the IO dispatcher
 * so the caller's coroutine is not blocked. Every method follows the same path: call the service
 * and return its entity, or, on any thrown exception, build a substitute NetworkBaseEntity with
 * code "500" and an empty payload of the expected type. Exception messages containing one of
 * several connection-related phrases are swapped for a fixed user-facing text, and other messages
 * pass through unchanged. The only thing the calls share is the service reference; nothing else is
 * kept between them.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.AgreementEntity
import com.velleren.judicial.entity.HomeBannerEntity
import com.velleren.judicial.entity.StaticResourceImageEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

object StaticResourceModel : ApiServiceManager() {
    suspend fun reqStaticResourceImage(params: Map<String, String>): NetworkBaseEntity<ArrayList<StaticResourceImageEntity.ResourceEntity>>? =
        withContext(Dispatchers.IO) {
            // This stays null when apiService is null, because the safe call then skips the
            // request, so callers must handle a null return as well as the "500" entity.
            var result: NetworkBaseEntity<ArrayList<StaticResourceImageEntity.ResourceEntity>>? = null
            try {
                result = apiService?.reqStaticResourceImage(params)
            } catch (e: Exception) {
                // Connection-level failures are reported as a generic "server busy" message
                var s = e.message.toString()
                // Matching is a case-sensitive substring test: a message "read timeout" is
                // replaced, while "Read Timeout" keeps its text. A null message becomes the string
                // "null" and is passed through.
                if (s.contains("Connection closed by peer") || s.contains("unexpected end of stream on Connection") || s.contains(
                        "timeout"
                    ) || s.contains("SSL handshake") || s.contains("failed to connect to server.example")
                ) {
                    s = "服务器繁忙，请稍后重试!"
                }
                // The code is "500" for every caught exception, whatever its cause, and the empty
                // list lets callers iterate the data without a null check.
                result = NetworkBaseEntity("500", s, 1, 0, ArrayList())
            }
            result
        }

    suspend fun uploadSignFile(
        parts: MultipartBody.Part,
        token: String,
    ): NetworkBaseEntity<String>? =
        withContext(Dispatchers.IO) {
            var result: NetworkBaseEntity<String>? = null
            try {
                // The token travels as its own argument next to the multipart part rather than
                // inside a params map.
                result = apiService?.uploadSignFile(parts,token)
            } catch (e: Exception) {
                // Connection-level failures are reported as a generic "server busy" message
                var s = e.message.toString()
                if (s.contains("Connection closed by peer") || s.contains("unexpected end of stream on Connection") || s.contains(
                        "timeout"
                    ) || s.contains("SSL handshake") || s.contains("failed to connect to server.example")
                ) {
                    s = "服务器繁忙，请稍后重试!"
                }
                // An empty string serves as the payload for a failed upload.
                result = NetworkBaseEntity("500", s, 1, 0, "")
            }
            result
        }

    suspend fun reqHomeBannerList(params: Map<String, String>): NetworkBaseEntity<ArrayList<HomeBannerEntity.BannerBean>>? =
        withContext(Dispatchers.IO) {
            var result: NetworkBaseEntity<ArrayList<HomeBannerEntity.BannerBean>>? = null
            try {
                result = apiService?.reqHomeBannerList(params)
            } catch (e: Exception) {
                // Connection-level failures are reported as a generic "server busy" message
                var s = e.message.toString()
                if (s.contains("Connection closed by peer") || s.contains("unexpected end of stream on Connection") || s.contains(
                        "timeout"
                    ) || s.contains("SSL handshake") || s.contains("failed to connect to server.example")
                ) {
                    s = "服务器繁忙，请稍后重试!"
                }
                result = NetworkBaseEntity("500", s, 1, 0, ArrayList())
            }
            result
        }

    suspend fun reqHomeBannerDetails(params: Map<String, String>): NetworkBaseEntity<HomeBannerEntity.BannerBean>? =
        withContext(Dispatchers.IO) {
            var result: NetworkBaseEntity<HomeBannerEntity.BannerBean>? = null
            try {
                result = apiService?.reqHomeBannerDetails(params)
            } catch (e: Exception) {
                // Connection-level failures are reported as a generic "server busy" message
                var s = e.message.toString()
                if (s.contains("Connection closed by peer") || s.contains("unexpected end of stream on Connection") || s.contains(
                        "timeout"
                    ) || s.contains("SSL handshake") || s.contains("failed to connect to server.example")
                ) {
                    s = "服务器繁忙，请稍后重试!"
                }
                // A BannerBean built from an empty string is the placeholder payload, so failure
                // data still has the bean type.
                result = NetworkBaseEntity("500", s, 1, 0, HomeBannerEntity.BannerBean(""))
            }
            result
        }
    suspend fun reqAgreement(params: Map<String, String>,token: String): NetworkBaseEntity<AgreementEntity>?  =
        withContext(Dispatchers.IO) {
            var result: NetworkBaseEntity<AgreementEntity>? = null
            try {
                // Like uploadSignFile, this call takes a token in addition to the params map.
                result = apiService?.reqAgreement(params,token)
            } catch (e: Exception) {
                // Connection-level failures are reported as a generic "server busy" message
                var s = e.message.toString()
                if (s.contains("Connection closed by peer") || s.contains("unexpected end of stream on Connection") || s.contains(
                        "timeout"
                    ) || s.contains("SSL handshake") || s.contains("failed to connect to server.example")
                ) {
                    s = "服务器繁忙，请稍后重试!"
                }
                // A default-constructed AgreementEntity fills the payload on failure.
                result = NetworkBaseEntity("500", s, 1, 0, AgreementEntity())
            }
            result
        }
}
