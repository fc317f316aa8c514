/*
 * Declares AiMatchMarker, an interface with no members.
 */
package ai.match.marker

interface AiMatchMarker
