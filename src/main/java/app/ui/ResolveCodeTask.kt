package app.ui

import app.vivaplay.mobile.R
import java.io.IOException
import kotlinx.serialization.json.JsonObject
import okhttp3.Request

/**
 * Resolve um código curto pra URL de stream + label humano, consultando o endpoint /v1/resolve.
 */
class ResolveCodeTask(private val code: String) {

    /**
     * Chamada bloqueante. Lança IOException em falha de rede ou assinatura inválida; retorna null em
     * 404 (código que não existe) e quando o payload não traz o código pedido ou a URL.
     */
    suspend fun resolve(): DnsEntry? {
        // The code is trimmed and URL-encoded for the query; the same trimmed value is compared
        // against the response below.
        val request =
                Request.Builder()
                        .url(
                                (ApiConfig.baseUrls.firstOrNull() ?: throw IOException(appString(R.string.data_err_connect_retry))) + "/v1/resolve?code=" +
                                        java.net.URLEncoder.encode(code.trim(), "UTF-8")
                        )
                        .header("Cache-Control", "no-cache")
                        .build()

        NetworkClients.client.newCall(request).execute().use { response ->
            if (response.code == 404) return null
            if (!response.isSuccessful)
                    throw IOException(appString(R.string.data_err_connect_retry))
            val body = response.body?.string() ?: ""
            val sig = response.header("x-tela-sig")
            // The raw body is checked against the signature header before parsing, so an unsigned
            // or altered payload throws and is never parsed.
            if (!AppInfo.verify(body, sig)) throw IOException(appString(R.string.data_err_connect_retry))

            val obj = RemoteConfigLoader.json.parseToJsonElement(body) as JsonObject
            // A response for a different code than the one requested is treated as not found.
            if (obj.string("code") != code.trim()) return null
            // Trailing slashes are removed from the URL; a missing url means null, while a missing
            // label becomes an empty string.
            val urlStr = obj.string("url")?.trimEnd('/') ?: return null
            return DnsEntry(url = urlStr, label = obj.string("label").orEmpty())
        }
    }
}
