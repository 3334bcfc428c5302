package installcheck

/** Whether the companion app for buying tickets is installed; the home screen holds it unused. */
interface IsTransactionalAppInstalledUseCase
