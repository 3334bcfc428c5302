package app.autofill

/**
 * Something that takes part in autofill for a view.
 */
interface AutofillOwner
