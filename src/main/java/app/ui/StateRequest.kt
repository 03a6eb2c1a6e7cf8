package app.ui

/** Chamada suspensa que busca o alvo pela sua chave. */
fun stateRequest(fetcher: Fetcher, target: FetchTarget): suspend () -> Any? = {
    fetcher.fetch(target.key)
}
