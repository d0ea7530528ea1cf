/* Loaded by the half components tag; no tag or page calls a function of tabbedpanel.js. */
