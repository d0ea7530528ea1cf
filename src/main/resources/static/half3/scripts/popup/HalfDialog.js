/* Loaded by the half3 components tag; no tag or page calls a function of HalfDialog.js. */
